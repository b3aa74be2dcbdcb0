/*
 * Loader contract: refreshing market data and fetching a user's favorites.
 */
package com.galvalio.controllers.fragments.czprimemarket;

public interface MarketDataLoader {
	void refresh();
	void loadFavorites(String authToken, int userID);
}
