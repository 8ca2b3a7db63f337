/*
 * Groups ViewPropertyAnimatorCompat animations so they are started and cancelled together. A
 * shared duration, interpolator and listener, when set, are applied to each one at start. The
 * started flag makes a second start do nothing until cancel runs, and makes cancel do nothing
 * before a start.
 */
package animation;

import android.view.View;
import android.view.animation.BaseInterpolator;

import androidx.appcompat.widget.s1;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;

public final class ViewAnimatorSet {
	public final ArrayList animators;
	public BaseInterpolator interpolator;
	public ViewPropertyAnimatorListener listener;
	public boolean started;
	public final s1 proxyListener;
	/**
	 * -1 means no shared duration, because start applies it only when it is zero or more, and
	 * otherwise each animator keeps its own.
	 */
	public long duration = -1L;

	public ViewAnimatorSet() {
		this.proxyListener = new s1(this);
		this.animators = new ArrayList<>();
	}

	public final void cancel() {
		if (!this.started)
			return;
		ArrayList animatorList = this.animators;
		int count = animatorList.size();
		for (int i = 0; i < count; i++) {
			ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat) animatorList.get(i);
			animator.cancel();
		}

		this.started = false;
	}

	public final void start() {
		if (this.started)
			return;
		ArrayList animatorList = this.animators;
		int count = animatorList.size();
		for (int i = 0; i < count; i++) {
			ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat) animatorList.get(i);

			var duration = this.duration;
			if (duration >= 0L) {
				animator.setDuration(duration);
			}

			var interp = interpolator;

			if (interp != null) {
				// The animator holds its view through a weak reference, so a view that has already
				// been collected is skipped.
				View view = animator.mView.get();
				if (view != null) {
					view.animate().setInterpolator(interp);
				}
			}

			// The proxy listener is attached only when a listener is set.
			if (this.listener != null) {
				// Each animator gets the same proxyListener object, not listener itself.
				animator.setListener(this.proxyListener);
			}

			View view = animator.mView.get();
			if (view != null) {
				view.animate().start();
			}
		}
		started = true;
	}
}
