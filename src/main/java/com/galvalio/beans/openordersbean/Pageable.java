/*
 * Paging details nested inside Data.pageable, filled by Gson from the matching JSON keys and
 * exposed through plain getters and setters.
 */
package com.galvalio.beans.openordersbean;

import com.galvalio.beans.fiat.depositlist.Sort;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pageable {

    /**
     * Paged and unpaged are read as two separate flags, and nothing here keeps them consistent.
     * Offset is taken as sent rather than worked out from pageNumber and pageSize.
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
    @Expose
    @SerializedName("paged")
    private boolean paged;
    /**
     * The same Sort type as Data.sort, so both deserialize under one set of rules.
     */
    @Expose
    @SerializedName("sort")
    private Sort sort;
    @Expose
    @SerializedName("unpaged")
    private boolean unpaged;

    public long getOffset() {
        return offset;
    }

    public long getPageNumber() {
        return pageNumber;
    }

    public long getPageSize() {
        return pageSize;
    }

    public Sort getSort() {
        return sort;
    }

    public boolean isPaged() {
        return paged;
    }

    public boolean isUnpaged() {
        return unpaged;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaged(boolean paged) {
        this.paged = paged;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public void setUnpaged(boolean unpaged) {
        this.unpaged = unpaged;
    }

}
