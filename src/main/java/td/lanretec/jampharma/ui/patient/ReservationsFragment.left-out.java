// Left out of the build (README, "Left out"): ItemTouchHelper.attachToRecyclerView() as the minified build inlined it
// into ReservationsFragment.onViewCreated (the helper's private fields and listeners); the fragment calls
// attachToRecyclerView() instead.
// These lines stood in ReservationsFragment.java of the first commit, at the line numbers below.

// --- first-commit lines 264-327
        RecyclerView attachedList = swipeHelper.recyclerView;
        RecyclerView targetList = (RecyclerView)touchBinding.recycler;
        /**
         * Attaching to the list that is already attached does nothing; otherwise the helper first
         * unhooks itself from its old list, then hooks into the new one.
         */
        if (attachedList != targetList){
            SwipeItemTouchListener touchListener = swipeHelper.itemTouchListener;
            // The old list loses the helper and its touch listener, and its x field is reset only
            // if it still points at that listener.
            if (attachedList != null){
                attachedList.c0(swipeHelper);
                RecyclerView previous = swipeHelper.recyclerView;
                previous.w.remove(touchListener);
                if (previous.x == touchListener){
                    previous.x = null;
                }
                ArrayList attachListeners = swipeHelper.recyclerView.I;
                if (attachListeners != null){
                    attachListeners.remove(swipeHelper);
                }
                ArrayList animations = swipeHelper.animations;
                for (int i = animations.size() - 1; i >= 0; i--) {
                    SwipeAnimation animation = (SwipeAnimation)animations.get(0);
                    animation.animator.cancel();
                    SwipeViewUtils.clearView(animation.holder);
                }
                // The animation list is emptied so no entry is carried over to the new list.
                animations.clear();
                swipeHelper.overdrawChild = null;
                // A recycled tracker must not be used again, so the field is nulled right after
                // recycle().
                VelocityTracker tracker = swipeHelper.velocityTracker;
                if (tracker != null){
                    tracker.recycle();
                    swipeHelper.velocityTracker = null;
                }
                // The gesture listener is marked inactive before it is dropped, and the detector
                // is dropped as well; both are rebuilt below for the new list.
                SwipeGestureListener gestureListener = swipeHelper.gestureListener;
                if (gestureListener != null){
                    gestureListener.active = false;
                    swipeHelper.gestureListener = null;
                }
                if (swipeHelper.gestureDetector != null){
                    swipeHelper.gestureDetector = null;
                }
            }
            swipeHelper.recyclerView = targetList;
            // Swipe velocity limits come from the new list's resources and the touch slop from its
            // context, so they match that list's display metrics.
            Resources resources = targetList.getResources();
            swipeHelper.swipeEscapeVelocity = resources.getDimension(2131165341);
            swipeHelper.maxSwipeVelocity = resources.getDimension(2131165340);
            swipeHelper.touchSlop = ViewConfiguration.get(swipeHelper.recyclerView.getContext()).getScaledTouchSlop();
            swipeHelper.recyclerView.i(swipeHelper);
            swipeHelper.recyclerView.w.add(touchListener);
            RecyclerView attached = swipeHelper.recyclerView;
            if (attached.I == null){
                attached.I = new ArrayList<>();
            }
            attached.I.add(swipeHelper);
            // The listener is stored before the detector is built, because the detector is built
            // from the value read back from that field.
            swipeHelper.gestureListener = new SwipeGestureListener(swipeHelper);
            Context gestureContext = swipeHelper.recyclerView.getContext();
            SwipeGestureListener listener = swipeHelper.gestureListener;
            swipeHelper.gestureDetector = new TouchGestureDetector(gestureContext, listener);
        }

// --- first-commit imports of the members above
import gesture.TouchGestureDetector;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import touch.SwipeAnimation;
import touch.SwipeGestureListener;
import touch.SwipeHelper;
import touch.SwipeItemTouchListener;
import touch.SwipeViewUtils;
