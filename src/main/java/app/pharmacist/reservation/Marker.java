/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package app.pharmacist.reservation;

public interface Marker {
}
