/*
 * Bounded FIFO built on a LinkedList: offer evicts the head once the size reaches the limit.
 */
package com.minotix.super3ds.utils.oneClick;

import java.util.LinkedList;
import java.util.List;

/**
 * FIFO queue that keeps at most limit elements; offering one more drops the oldest.
 */
public class LimitQueue<E> {

    private final int limit;

    private final LinkedList<E> queue = new LinkedList<E>();

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    public void offer(E e) {
        // With limit 3, offering a, b, c, d leaves b, c, d.
        if (queue.size() >= limit) {
            queue.poll();
        }
        queue.offer(e);
    }

    public List<E> getArrayList() {
        // Returns the live backing list, not a copy, so changes made through it change the queue.
        return queue;
    }
}
