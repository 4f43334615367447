/*
 * Registry of beans keyed by id in insertion order. Adding an existing id replaces the earlier
 * bean at its original position, and init initializes every registered bean in that order.
 */
package kiwi.framework.dollar;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Dollar Beans Class
 */
class Beans {

    private Map<String,Bean> mBeanMap = new LinkedHashMap<>();

    public Beans bean(Bean bean){
        mBeanMap.put(bean.id(),bean);
        return this;
    }

    public Bean bean(String id){
        return mBeanMap.get(id);
    }

    public void init(){
        Collection<Bean> beans = mBeanMap.values();
        for (Bean bean : beans){
            bean.init();
        }
    }

}
