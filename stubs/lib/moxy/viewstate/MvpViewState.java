/*
 * Tracks attached views in weak-keyed sets; detachView stores a copy of the current command state
 * per view, and attachView hands that copy, or an empty set, to reapply once.
 */
package moxy.viewstate;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import moxy.MvpView;

/**
 * Shim: moxy 2.2.2's MvpViewState with the m-prefixed field names of the older Moxy that the
 * checked-in $$State classes use (mViewCommands, mViews); replaces the library class of the same
 * name, same members and behaviour otherwise.
 */
public abstract class MvpViewState<View extends MvpView> {
  protected ViewCommands<View> mViewCommands = new ViewCommands<>();
  protected Set<View> mViews = Collections.newSetFromMap(new WeakHashMap<>());
  protected Set<View> mInRestoreState = Collections.newSetFromMap(new WeakHashMap<>());
  protected Map<View, Set<ViewCommand<View>>> mViewStates = new WeakHashMap<>();

  protected void restoreState(View view, Set<ViewCommand<View>> currentState) {
    if (mViewCommands.isEmpty()) return;
    mViewCommands.reapply(view, currentState);
  }

  protected Boolean hasNotView() {
    return mViews == null || mViews.isEmpty();
  }

  public void attachView(View view) {
    if (view == null) throw new IllegalArgumentException("Mvp view must be not null");
    if (!mViews.add(view)) return;
    mInRestoreState.add(view);
    Set<ViewCommand<View>> currentState = mViewStates.get(view);
    restoreState(view, currentState == null ? Collections.<ViewCommand<View>>emptySet() : currentState);
    mViewStates.remove(view);
    mInRestoreState.remove(view);
  }

  public void detachView(View view) {
    mViews.remove(view);
    mInRestoreState.remove(view);
    Set<ViewCommand<View>> currentState = Collections.newSetFromMap(new WeakHashMap<>());
    currentState.addAll(mViewCommands.getCurrentState());
    mViewStates.put(view, currentState);
  }

  public void destroyView(View view) {
    mViewStates.remove(view);
  }

  public Set<View> getViews() {
    return mViews;
  }

  public boolean isInRestoreState(View view) {
    return mInRestoreState.contains(view);
  }
}
