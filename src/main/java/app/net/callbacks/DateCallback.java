/*
 * Callback that receives one Date.
 */
package app.net.callbacks;

import java.util.Date;

public interface DateCallback {
    void onDate(Date date);
}
