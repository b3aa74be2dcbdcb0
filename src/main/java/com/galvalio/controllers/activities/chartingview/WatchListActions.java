/*
 * Declares the request that adds the strings in isinList to a user's watch list.
 */
package com.galvalio.controllers.activities.chartingview;

import java.util.List;

public interface WatchListActions {
    void addToWatchList(String token,String userId,List<String> isinList);
}
