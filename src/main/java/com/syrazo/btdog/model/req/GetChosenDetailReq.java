package com.syrazo.btdog.model.req;

/**
 * Paged request for the movies of one chosen theme.
 */
public class GetChosenDetailReq {

    private int Id;
    private int PageIndex;
    private int PageSize;

    /**
     * id is the Choice id; pageIndex starts at 1.
     */
    public GetChosenDetailReq(int id, int pageIndex, int pageSize) {
        Id = id;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }
}
