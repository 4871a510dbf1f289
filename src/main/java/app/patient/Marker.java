/*
 * An empty interface with no members, so implementers provide nothing.
 */
package app.patient;

public interface Marker {
}
