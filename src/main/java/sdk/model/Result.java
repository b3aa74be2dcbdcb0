/*
 * Gson model of one page of items: items holds each entry as a list of strings, and hasMore is a
 * boolean flag read from the reply.
 */
package sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("hasMore")
    @Expose
    private Boolean hasMore;
    /**
     * For example, [["a","b"],["c"]] decodes to an outer list of two inner lists, sized 2 and 1.
     * The field is null when the key is absent.
     */
    @SerializedName("items")
    @Expose
    private List<List<String>> items = null;

    /**
     * 
     * @return
     *     The hasMore
     */
    public Boolean getHasMore() {
        return hasMore;
    }

    /**
     * 
     * @param hasMore
     *     The hasMore
     */
    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * 
     * @return
     *     The items
     */
    public List<List<String>> getItems() {
        return items;
    }

    /**
     * 
     * @param items
     *     The items
     */
    public void setItems(List<List<String>> items) {
        this.items = items;
    }

}
