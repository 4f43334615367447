/*
 * Mutable response holder for a list of Choice items plus two integer counts, Count and
 * RecordCount, each set and read through plain accessors.
 */
package com.syrazo.btdog.model.res;

import com.syrazo.btdog.model.Choice;

import java.util.List;

public class GetCarefulChoiceItemListRes {

    private int Count;
    private List<Choice> ItemList;
    private int RecordCount;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes show up here; it is null
     * until setItemList runs.
     */
    public List<Choice> getItemList() {
        return ItemList;
    }

    public void setItemList(List<Choice> itemList) {
        ItemList = itemList;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int recordCount) {
        RecordCount = recordCount;
    }
}
