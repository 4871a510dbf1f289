package app.patient

import android.graphics.Canvas
import android.graphics.Paint
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.reservation.coroutines.lookupReservation
import kotlinx.coroutines.launch
import td.lanretec.jampharma.data.api.dto.ReservationDto
import td.lanretec.jampharma.ui.patient.ReservationsFragment

/**
 * Swipe to the left on a reservation that can still be cancelled: the row uncovers the label on
 * its coloured background, and a completed swipe cancels the reservation. The row goes back in
 * place; a cancel that succeeds reloads the list, one that fails shows its message.
 */
class ReservationSwipeCallback(
    private val fragment: ReservationsFragment,
    private val background: Paint,
    private val textPaint: Paint,
    private val label: String,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT), ReservationMessageHandler {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (reservationAt(viewHolder)?.statut in CANCELLABLE) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val reservation = reservationAt(viewHolder) ?: return
        fragment.adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch { viewModel.lookupReservation(reservation.slug, this@ReservationSwipeCallback) }
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
    ) {
        if (dX < 0) {
            val item = viewHolder.itemView
            c.drawRect(item.right + dX, item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat(), background)
            // Centred in the uncovered part, on the row's middle line.
            val textY = item.top + item.height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
            c.drawText(label, item.right + dX / 2, textY, textPaint)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun showMessage(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun reservationAt(viewHolder: RecyclerView.ViewHolder): ReservationDto? {
        val position = viewHolder.bindingAdapterPosition
        return if (position == RecyclerView.NO_POSITION) null else fragment.adapter.currentList[position] as ReservationDto
    }

    private companion object {
        /** The statuses that can still be cancelled, as in the reservation detail. */
        val CANCELLABLE = listOf("en_attente", "validee", "prete")
    }
}
