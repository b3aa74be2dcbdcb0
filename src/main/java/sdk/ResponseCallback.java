/*
 * Callback whose success and failure values are both of type Response.
 */
package sdk;

interface ResponseCallback extends Callback<Response, Response> {

}
