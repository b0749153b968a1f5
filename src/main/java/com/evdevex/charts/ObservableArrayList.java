package com.evdevex.charts;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Special Array list, which will notify to the observer objects based on collection changed event operations. 
 */
public class ObservableArrayList<E> extends ArrayList<E> {
  /**
   * Collection taken to add the delegate which is need to be notified.
   */
  private ArrayList<OnCollectionChangedListener> mOnCollectionChangedListener;
  
  @Override
  public void add(int index, E object) {
    // Listeners run after the list has changed, so they see the new contents.
    super.add(index, object);
    if (mOnCollectionChangedListener != null) {
      for (OnCollectionChangedListener delegate : mOnCollectionChangedListener) {
        delegate.onAddIndex(index, object);
      }
    }
  }

  @Override
  public boolean add(E object) {
    super.add(object);
    if (mOnCollectionChangedListener != null) {
      for (OnCollectionChangedListener delegate : mOnCollectionChangedListener) {
        delegate.onAddObject(object);
      }
    }
    
    // Always true, whatever the underlying add does.
    return true;
  }

  @Override
  public boolean addAll(Collection<? extends E> collection) {
    // Listeners receive -1 instead of a position. An empty collection changes nothing, so it
    // returns false and notifies no one.
    boolean isChanged = super.addAll(collection);
    if (isChanged && mOnCollectionChangedListener != null) {
      for (OnCollectionChangedListener delegate : mOnCollectionChangedListener) {
        delegate.onAddAll(-1);
      }
    }
    
    return isChanged;
  }

  @Override
  public void clear() {
    super.clear();
    if (mOnCollectionChangedListener != null) {
      for (OnCollectionChangedListener delegate : mOnCollectionChangedListener) {
        delegate.onClearList();
      }
    }
  }

  @Override
  public E remove(int index) {
    E object = super.remove(index);
    if (mOnCollectionChangedListener != null) {
      for (OnCollectionChangedListener delegate : mOnCollectionChangedListener) {
        delegate.onRemoveIndex(index, object);
      }
    }
    
    return object;
  }

  @Override
  public boolean remove(Object object) {
    // Listeners are notified whether or not the object was found; only the return value tells
    // which happened.
    boolean isObjectRemoved = super.remove(object);
    if (mOnCollectionChangedListener != null) {
      for (OnCollectionChangedListener delegate : mOnCollectionChangedListener) {
        delegate.onRemoveObject(object);
      }
    }
    
    return isObjectRemoved;
  }

  @Override
  public E set(int index, E object) {
    E replaced = super.set(index, object);
    if (mOnCollectionChangedListener != null) {
      for (OnCollectionChangedListener delegate : mOnCollectionChangedListener) {
        // Listeners receive the new element, not the replaced one; the replaced one is only
        // returned.
        delegate.onSetObject(index, object);
      }
    }
    
    return replaced;
  }
  
  /**
   * Set the delegate that needs to be notified whenever the collection changed.
   * 
   * @param listener Collection change listener. This changed event need to be notified.
   */
  public void setOnCollectionChangedListener(OnCollectionChangedListener listener) {
    // The listener list is created on first registration. Registering the same listener twice has
    // no effect, and no listener is ever removed.
    if (mOnCollectionChangedListener == null) {
      mOnCollectionChangedListener = new ArrayList<OnCollectionChangedListener>();
    }
    
    if (!mOnCollectionChangedListener.contains(listener)) {
      mOnCollectionChangedListener.add(listener);
    }
  }
  
  /**
   * Interface used to notify collection changed events to the observed objects.
   */
  public interface OnCollectionChangedListener { //NOSONAR
    /**
     * Method called while adding object in the particular index of the collection.
     * 
     * @param index  Index of the collection used to add.
     * @param object Add object in the collection.
     */
    void onAddIndex(int index, Object object);
    
    /**
     * Method called while adding object.
     * 
     * @param object Added Object.
     */
    void onAddObject(Object object);
    
    /**
     * Method called while adding all the object collection to existing collection list.
     * 
     * @param index Added index of the object collection list.
     */
    void onAddAll(int index);
    
    /**
     * Method called while removing whole collection.
     */
    void onClearList();
    
    /**
     * Method called while removing object in particular index of the collection.
     * 
     * @param index  Index of the collection.
     * @param object Removed object.
     */
    void onRemoveIndex(int index, Object object);
    
    /**
     * Method called while removing object in the collection.
     * 
     * @param object Removed Object.
     */
    void onRemoveObject(Object object);
    
    /**
     * Method called while setting object in the particular index of the collection.
     * 
     * @param index  Index of the collection.
     * @param object Set object will be notified.
     */
    void onSetObject(int index, Object object);
  }
}
