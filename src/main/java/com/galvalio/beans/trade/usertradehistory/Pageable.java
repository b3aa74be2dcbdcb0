package com.galvalio.beans.trade.usertradehistory;

import com.galvalio.beans.fiat.depositlist.Sort;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging details that come with a Data page of trades.
 */
public class Pageable {

    /**
     * Stored as given. In a consistent reply, offset is pageNumber times pageSize; for example,
     * page 2 with size 20 gives offset 40.
     */
    @Expose
    @SerializedName("offset")
    private long offset;
    @Expose
    @SerializedName("pageNumber")
    private long pageNumber;
    @Expose
    @SerializedName("pageSize")
    private long pageSize;
    /**
     * paged and unpaged are two separate fields, and nothing forces them to be opposites.
     */
    @Expose
    @SerializedName("paged")
    private boolean paged;
    @Expose
    @SerializedName("sort")
    private Sort sort;
    @Expose
    @SerializedName("unpaged")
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
