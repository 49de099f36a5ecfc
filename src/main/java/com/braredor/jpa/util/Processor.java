package com.braredor.jpa.util;

import java.util.Set;

import org.joda.time.DateTime;

/**
 * A generic class for modules that process entities on some events before or after entities' respective processes
 * (i.e. updating, inserting and deleting).
 */
public abstract class Processor<T> {

    /**
     * Subclasses choose which of these events they run on through getSteps.
     */
    public enum Step {
        BEFORE_INSERT, AFTER_INSERT, //
        BEFORE_UPDATE, AFTER_UPDATE, //
        BEFORE_DELETE, AFTER_DELETE //
    }

    public abstract Set<Step> getSteps();
    public abstract boolean isAsyncronous();

    /**
     * When asynchronous, execution runs on a new unmanaged thread per call; the caller neither
     * waits nor sees its exceptions, and obj is shared across threads.
     */
    public void process(final T obj, final DateTime now) {
        if(isAsyncronous()) {
            new Thread(new Runnable() {
                @Override public void run() {
                    execute(obj, now);
                }
            }).start();
        } else {
            execute(obj, now);
        }
    }
    
    /**
     * @param obj - the entity being processed
     * @param now - the current datetime, passed in instead of calling DateTime.now() so that all
     *        processing uses the same value.
     */
    protected abstract void execute(T obj, DateTime now);
}
