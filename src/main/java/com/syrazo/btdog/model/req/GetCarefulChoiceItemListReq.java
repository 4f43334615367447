package com.syrazo.btdog.model.req;

/**
 * Paged request for the chosen themes of the home list.
 */
public class GetCarefulChoiceItemListReq {

    private int PageIndex;
    private int PageSize;

    /**
     * pageIndex starts at 1.
     */
    public GetCarefulChoiceItemListReq(int pageIndex, int pageSize) {
        PageIndex = pageIndex;
        PageSize = pageSize;
    }
}
