/*
 * Holds the paging details nested in a Data page as a Gson bean: offset, page number, page size,
 * paged and unpaged flags, and a nested Sort. Values are stored exactly as sent, with no derived
 * fields.
 */
package com.galvalio.beans.fiat.depositlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pageable {

    /**
     * Offset is a field of its own and is not computed here from pageNumber and pageSize, so the
     * values can disagree if the JSON does.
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
     * paged and unpaged are separate primitives; when both keys are absent both read as false, so
     * neither flag alone settles whether the page is paged.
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

    /**
     * Chainable like the other with methods: it changes and returns this same Pageable.
     */
    public Pageable withOffset(long offset) {
        this.offset = offset;
        return this;
    }

    public Pageable withPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public Pageable withPageSize(long pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public Pageable withPaged(boolean paged) {
        this.paged = paged;
        return this;
    }

    public Pageable withSort(Sort sort) {
        this.sort = sort;
        return this;
    }

    public Pageable withUnpaged(boolean unpaged) {
        this.unpaged = unpaged;
        return this;
    }

}
