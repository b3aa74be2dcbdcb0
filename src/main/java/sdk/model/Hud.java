package sdk.model;

import java.io.Serializable;

/**
 * Holds the hud values: close, high, low, open and volume.
 */
public class Hud implements Serializable{

    /**
     * All five are strings and start null; nothing here parses them as numbers.
     */
    public String close, high, low, open, volume;

}
