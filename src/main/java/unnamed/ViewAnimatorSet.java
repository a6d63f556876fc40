/*
 * Groups view property animations so they share a duration, interpolator and listener and start or
 * cancel together. The setup methods take effect only before start. start applies the shared
 * settings, attaches the inner adapter and runs each step. The adapter forwards one start event
 * and, once end callbacks match the step count, one end event, then clears started.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewAnimatorSet {

  public boolean started;
  public Interpolator interpolator;
  public ViewPropertyAnimatorListener listener;
  /**
   * -1 means unset. start applies the duration only when it is zero or more; otherwise each step
   * keeps its own duration.
   */
  public long duration = -1L;
  public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
  // Reports the start once and the end after every step has ended
  public final ViewPropertyAnimatorListenerAdapter animatorListener = new ViewPropertyAnimatorListenerAdapter() {
    public int endCount = 0;
    public boolean startNotified = false;


    public void reset() {
      ViewAnimatorSet.this.onAnimationsEnded();
      this.endCount = 0;
      this.startNotified = false;
    }

    @Override
    public void onAnimationEnd(View view) {
      ++this.endCount;
      // Ends are counted across all steps. Example: with three steps the count goes 1, 2, 3, and
      // only the third fires the outer end, with a null view.
      if(this.endCount == ViewAnimatorSet.this.animators.size()) {
        if(ViewAnimatorSet.this.listener != null) {
          ViewAnimatorSet.this.listener.onAnimationEnd(null);
        }

        this.reset();
      }

    }

    @Override
    public void onAnimationStart(View view) {
      if(!this.startNotified) {
        this.startNotified = true;
        if(ViewAnimatorSet.this.listener != null) {
          ViewAnimatorSet.this.listener.onAnimationStart(null);
        }
      }

    }
  };

  public ViewAnimatorSet play(ViewPropertyAnimatorCompat animation) {
    if(!this.started) {
      this.animators.add(animation);
    }

    return this;
  }

  public ViewAnimatorSet playAfter(ViewPropertyAnimatorCompat animation1, ViewPropertyAnimatorCompat animation2) {
    this.animators.add(animation1);
    // The delay is the first step's duration at call time, so a 300 ms first step starts the
    // second 300 ms later. A shared duration set later does not change this delay.
    animation2.setStartDelay(animation1.getDuration());
    this.animators.add(animation2);
    return this;
  }

  public ViewAnimatorSet setDuration(long duration) {
    if(!this.started) {
      this.duration = duration;
    }

    return this;
  }

  public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
    if(!this.started) {
      this.interpolator = interpolator;
    }

    return this;
  }

  public void cancel() {
    if(this.started) {
      Iterator iterator = this.animators.iterator();

      while(iterator.hasNext()) {
        ViewPropertyAnimatorCompat animation = (ViewPropertyAnimatorCompat)iterator.next();
        animation.cancel();
      }

      this.started = false;
    }

  }

  public void start() {
    if(!this.started) {
      Iterator iterator = this.animators.iterator();

      while(iterator.hasNext()) {
        ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat)iterator.next();
        if(this.duration >= 0L) {
          animator.setDuration(this.duration);
        }

        if(this.interpolator != null) {
          animator.setInterpolator(this.interpolator);
        }

        // Without a listener the adapter is never attached, so nothing clears started after the
        // steps end, and start does nothing again until cancel.
        if(this.listener != null) {
          animator.setListener(this.animatorListener);
        }

        animator.start();
      }

      this.started = true;
    }

  }

  public ViewAnimatorSet setListener(ViewPropertyAnimatorListener listener) {
    if(!this.started) {
      this.listener = listener;
    }

    return this;
  }

  public void onAnimationsEnded() {
    this.started = false;
  }
}
