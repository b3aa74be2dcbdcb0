package com.galvalio.beans.trade.usertradehistory;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * Paging details that come with a Data page of trades.
 */
public class Pageable {

    /**
     * Stored as given. In a consistent reply, offset is pageNumber times pageSize; for example,
     * page 2 with size 20 gives offset 40.
     */
    @a
    @c("offset")
    private long offset;
    @a
    @c("pageNumber")
    private long pageNumber;
    @a
    @c("pageSize")
    private long pageSize;
    /**
     * paged and unpaged are two separate fields, and nothing forces them to be opposites.
     */
    @a
    @c("paged")
    private boolean paged;
    @a
    @c("sort")
    private Sort sort;
    @a
    @c("unpaged")
    private boolean unpaged;

    /**
     * 
     * @return
     *     The offset
     */
    public long getOffset() {
        return offset;
    }

    /**
     * 
     * @return
     *     The pageNumber
     */
    public long getPageNumber() {
        return pageNumber;
    }

    /**
     * 
     * @return
     *     The pageSize
     */
    public long getPageSize() {
        return pageSize;
    }

    /**
     * 
     * @return
     *     The paged
     */
    public boolean isPaged() {
        return paged;
    }

    /**
     * 
     * @return
     *     The sort
     */
    public Sort getSort() {
        return sort;
    }

    /**
     * 
     * @return
     *     The unpaged
     */
    public boolean isUnpaged() {
        return unpaged;
    }

    /**
     * 
     * @param offset
     *     The offset
     */
    public void setOffset(long offset) {
        this.offset = offset;
    }

    /**
     * 
     * @param pageNumber
     *     The pageNumber
     */
    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * 
     * @param pageSize
     *     The pageSize
     */
    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 
     * @param paged
     *     The paged
     */
    public void setPaged(boolean paged) {
        this.paged = paged;
    }

    /**
     * 
     * @param sort
     *     The sort
     */
    public void setSort(Sort sort) {
        this.sort = sort;
    }

    /**
     * 
     * @param unpaged
     *     The unpaged
     */
    public void setUnpaged(boolean unpaged) {
        this.unpaged = unpaged;
    }

}
