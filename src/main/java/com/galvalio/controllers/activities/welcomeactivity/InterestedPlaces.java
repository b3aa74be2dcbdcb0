/*
 * Holds a static map from name to coordinates, filled once when the class loads and visible to the
 * package and to subclasses.
 */
package com.galvalio.controllers.activities.welcomeactivity;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public class InterestedPlaces {

    protected final static HashMap<String, LatLng> places = new HashMap<>();

    static {
        // put the locations here.
        places.put("Interested Place", new LatLng(28.4126, 77.0438));
    }
}
