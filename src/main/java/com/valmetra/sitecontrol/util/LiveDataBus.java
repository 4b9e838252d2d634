/*
 * Provides one process-wide registry of LiveData channels keyed by string, so unrelated components
 * can post and observe through the same key. Each channel is a BusMutableLiveData: its observe
 * registers the observer normally, then uses reflection on LiveData internals to mark the new
 * observer as already up to date. A new subscriber therefore receives only values set after it
 * subscribed, not the last stored value.
 */
package com.valmetra.sitecontrol.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class LiveDataBus extends ViewModel {

    /**
     * Single instance created when the class loads and returned by getInstance; the constructor is
     * private.
     */
    private static LiveDataBus liveDataBus = new LiveDataBus();
    //保存的事件等待消费者订阅
    private Map<String, BusMutableLiveData<Object>> bus;

    private LiveDataBus() {
        bus = new HashMap<>();
    }


    public static LiveDataBus getInstance() {
        return liveDataBus;
    }

    /**
     * synchronized makes the check-then-put atomic, so two threads asking for a new key get the
     * same channel. The cast is unchecked, so using one key with different T values is not caught
     * here.
     */
    public synchronized <T> BusMutableLiveData<T> with(String key) {
        if (!bus.containsKey(key)) {
            bus.put(key, new BusMutableLiveData<>());
        }
        return (BusMutableLiveData<T>) bus.get(key);
    }

    public static class BusMutableLiveData<T> extends MutableLiveData {

        /**
         * hook has to run after super.observe, because the wrapper it edits exists only once the
         * observer has been added to mObservers.
         */
        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
            hook(observer);
        }

        //hook方式：把mVersion赋值给observer的mLastVersion，两者相等时不会回调之前的数据
        private void hook(Observer<? super T> observer) {
            // Reads LiveData's private mObservers map, finds the wrapper registered for this
            // observer, and copies LiveData's mVersion into that wrapper's mLastVersion; LiveData
            // skips dispatch when an observer's last version is not below the current one. Any
            // reflection failure is swallowed, which leaves the usual delivery of the stored
            // value.
            try {
                Field observersField = LiveData.class.getDeclaredField("mObservers");
                observersField.setAccessible(true);

                //从mObservers取出Map entry
                Object observers = observersField.get(this);
                // The map's get method is looked up by reflection; the value of the entry it
                // returns is this observer's wrapper.
                Method get = observers.getClass().getDeclaredMethod("get", Object.class);
                get.setAccessible(true);
                Object invokeEntry = get.invoke(observers, observer);
                Object observerWraper = null;
                if (invokeEntry != null && invokeEntry instanceof Map.Entry) {
                    observerWraper = ((Map.Entry) invokeEntry).getValue();
                }
                if (observerWraper == null) {
                    throw new NullPointerException("observerWraper is null");
                }

                //observerWrtaper取出mlastVersion
                Class<?> wrapperClass = observerWraper.getClass().getSuperclass();//ObserverWrapper
                // mLastVersion is declared on the wrapper's superclass, which is why getSuperclass
                // is taken first.
                Field lastVersionField = wrapperClass.getDeclaredField("mLastVersion");
                lastVersionField.setAccessible(true);

                //取出liveData的mVersion
                Field versionField = LiveData.class.getDeclaredField("mVersion");
                versionField.setAccessible(true);
                Object version = versionField.get(this);

                //令mLastVersion = mVersion，新订阅的观察者不会收到订阅前发送的数据
                lastVersionField.set(observerWraper, version);


            } catch (Exception e) {
            }
        }


    }

}
