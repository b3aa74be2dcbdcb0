/*
 * Generic two-outcome callback with one method for a success value and one for a failure value.
 */
package sdk;

interface Callback<SUCCESS, FAILURE> {

	void success(SUCCESS result);

	void failure(FAILURE error);

}
