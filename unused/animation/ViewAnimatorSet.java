package animation;

import android.view.View;
import android.view.animation.BaseInterpolator;

import androidx.appcompat.widget.s1;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.ArrayList;

/**
 * Runs a group of view animators together. The started flag makes start and cancel each act only
 * once per run.
 */
public final class ViewAnimatorSet {
	public final ArrayList animators;
	public BaseInterpolator interpolator;
	public com.bumptech.glide.f_2 listener;
	public boolean started;
	public final s1 updateListener;
	/**
	 * A negative value means no duration is pushed, so each animator keeps its own.
	 */
	public long duration = -1L;

	public ViewAnimatorSet() {
		this.updateListener = new s1(this);
		this.animators = new ArrayList<>();
	}

	public final void cancel() {
		if (!this.started)
			return;
		ArrayList animatorList = this.animators;
		int count = animatorList.size();
		for (int i = 0; i < count; i++) {
			ViewPropertyAnimatorCompat animator = ((ViewPropertyAnimatorCompat) animatorList.get(i));
			animator.b();
		}

		this.started = false;
	}

	public final void start() {
		// Already running: the animators are not restarted and no listener is added twice.
		if (this.started)
			return;
		ArrayList animatorList = this.animators;
		int count = animatorList.size();
		for (int i = 0; i < count; i++) {
			ViewPropertyAnimatorCompat animator = ((ViewPropertyAnimatorCompat) animatorList.get(i));

			var duration = this.duration;
			if (duration >= 0L) {
				animator.c(duration);
			}

			var interp = interpolator;

			if (interp != null) {
				View view = (View) animator.a.get();
				if (view != null) {
					view.animate().setInterpolator(interp);
				}
			}

			// The update listener is attached only when a listener is set.
			if (this.listener != null) {
				animator.d(this.updateListener);
			}

			// Views that get() no longer returns are skipped, not treated as an error.
			View view = (View) animator.a.get();
			if (view != null) {
				view.animate().start();
			}
		}
		started = true;
	}
}
