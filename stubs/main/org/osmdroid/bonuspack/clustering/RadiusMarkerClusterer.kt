package org.osmdroid.bonuspack.clustering

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.view.MotionEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay

/**
 * A stand-in for osmbonuspack's RadiusMarkerClusterer, which is not served here (osmdroid is):
 * only the members the app calls, the constructor and add, with real grouping. The markers that
 * lie within a radius of one another on screen are drawn as one marker showing their count, at
 * their centre; a tap on it zooms in until they come apart. Lone markers are drawn and tapped as
 * themselves. The groups are formed again whenever the zoom level changes.
 */
open class RadiusMarkerClusterer(protected val mContext: Context) : Overlay() {
    /** Markers closer than this on screen, in pixels, form one group. */
    protected var mRadiusInPixels = 100
    protected val mItems = ArrayList<Marker>()

    /** What is drawn: a marker per group of two or more, and the lone markers themselves. */
    protected var mShown = ArrayList<Marker>()
    protected var mLastZoomLevel = Double.NaN

    open fun add(marker: Marker) {
        mItems.add(marker)
        mLastZoomLevel = Double.NaN
    }

    override fun draw(canvas: Canvas, mapView: MapView, shadow: Boolean) {
        if (shadow) {
            return
        }
        val zoom = mapView.zoomLevelDouble
        if (zoom != mLastZoomLevel) {
            mShown = group(mapView)
            mLastZoomLevel = zoom
        }
        val projection = mapView.projection
        for (marker in mShown) {
            marker.draw(canvas, projection)
        }
    }

    /**
     * Groups greedily, in the order the markers were added: each marker not yet grouped starts a
     * group and takes in every other ungrouped marker within the radius of it.
     */
    protected open fun group(mapView: MapView): ArrayList<Marker> {
        val projection = mapView.projection
        val shown = ArrayList<Marker>()
        val pending = ArrayList(mItems)
        val seedPixels = Point()
        val pixels = Point()
        val radius2 = mRadiusInPixels.toLong() * mRadiusInPixels
        while (pending.isNotEmpty()) {
            val seed = pending.removeAt(0)
            projection.toPixels(seed.position, seedPixels)
            val members = arrayListOf(seed)
            val it = pending.iterator()
            while (it.hasNext()) {
                val marker = it.next()
                projection.toPixels(marker.position, pixels)
                val dx = (pixels.x - seedPixels.x).toLong()
                val dy = (pixels.y - seedPixels.y).toLong()
                if (dx * dx + dy * dy <= radius2) {
                    members.add(marker)
                    it.remove()
                }
            }
            shown.add(if (members.size == 1) seed else groupMarker(mapView, members))
        }
        return shown
    }

    /** The marker of a group: at the centre of its members, showing how many they are. */
    protected open fun groupMarker(mapView: MapView, members: ArrayList<Marker>): Marker {
        val marker = Marker(mapView, mContext)
        marker.position = GeoPoint(members.sumOf { it.position.latitude } / members.size, members.sumOf { it.position.longitude } / members.size)
        marker.setTextIcon(members.size.toString())
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
        marker.relatedObject = members
        marker.setOnMarkerClickListener { tapped, map ->
            map.controller.animateTo(tapped.position, map.zoomLevelDouble + 2, null)
            true
        }
        return marker
    }

    override fun onSingleTapConfirmed(event: MotionEvent, mapView: MapView): Boolean {
        // The last drawn is on top, so it gets the tap first.
        for (i in mShown.indices.reversed()) {
            if (mShown[i].onSingleTapConfirmed(event, mapView)) {
                return true
            }
        }
        return false
    }
}
