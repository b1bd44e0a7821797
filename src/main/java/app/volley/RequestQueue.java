package app.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Requests go to the cache queue or straight to the network queue. Nothing is processed until
 * start() creates the dispatcher threads.
 */
public class RequestQueue {
    private final Cache cache;
    private final Network network;
    private final NetworkDispatcher[] networkDispatchers;
    private CacheDispatcher cacheDispatcher;
    private final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue();
    private final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue();
    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    private final Set<Request<?>> currentRequests = new HashSet();
    private final List<RequestCompleteListener> finishedListeners = new ArrayList();
    private final List<RequestEventListener> eventListeners = new ArrayList();
    private final ResponseDelivery delivery;

    /**
     * Creates the worker pool. Processing will not begin until {@link #start()} is called.
     */
    public RequestQueue(Cache cache, Network network) {
        // The default pool has 4 network dispatcher threads.
        this(cache, network, 4);
    }

    /**
     * Creates the worker pool. Processing will not begin until {@link #start()} is called.
     */
    public RequestQueue(Cache cache, Network network, int threadPoolSize) {
        this(cache, network, threadPoolSize,
                new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    /**
     * Creates the worker pool. Processing will not begin until {@link #start()} is called.
     */
    public RequestQueue(Cache cache, Network network, int threadPoolSize,
            ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        // Only the array is sized here. Its slots stay null until start(), which is why stop()
        // checks each one.
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = delivery;
    }

    /** Listener interface for when requests finish. */
    @Deprecated
    public interface RequestCompleteListener<T> {
        public void onRequestComplete(Request<T> request);
    }

    /** Listener interface for requests start and finish. */
    public interface RequestEventListener {
        public void onRequestEvent(Request<?> request, int event);
    }

    /**
     * Adds a request to the dispatch queue.
     */
    public <T> Request<T> add(Request<T> request) {
        // Tag the request as belonging to this queue and add it to the set of current requests.
        request.setRequestQueue(this);
        // currentRequests is guarded by its own monitor in both add and finish.
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        // Numbers start at 1 and rise by one for each add, including across threads.
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");
        // Event 0 marks a request as added, and 5 marks it as finished.
        sendRequestEvent(request, 0); //Request has been added.
        // If the request is uncacheable, skip the cache queue and go straight to the network.
        addToQueue(request);
        return request;
    }

    <T> void addToQueue(Request<T> request) {
        if (!request.shouldCache()) {
            addToNetworkQueue(request);
            return;
        }
               //request to cache queue if caching is enable
        cacheQueue.add(request);
    }

    /**
     * Removes a finished request and notifies the listeners.
     */
    <T> void finish(Request<T> request) {
        // Remove from the set of requests currently being processed.
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }

        // Listeners run while the list's lock is held, and are called in the order they were
        // added.
        synchronized (finishedListeners) {
          for (RequestCompleteListener<T> listener : finishedListeners) {
            listener.onRequestComplete(request);
          }
        }

        // Notify that the request has finished.
        sendRequestEvent(request, 5); // Request has finished.
    }

    /**
     * Returns a sequence number for this queue
     */
    public int getSequenceNumber() {
        return sequenceGenerator.incrementAndGet();
    }

    void sendRequestEvent(Request<?> request, int event) {
        synchronized (eventListeners) {
            for (RequestEventListener listener : eventListeners) {
                listener.onRequestEvent(request, event);
            }
        }
    }

    <T> void addToNetworkQueue(Request<T> request) {
        networkQueue.add(request);
    }

    /**
     * Starts the dispatchers in this queue.
     */
    public void start() {
        // Stopping first means a second start() does not leave the earlier threads running
        // alongside the new ones.
        stop(); // Make sure any currently running dispatchers are stopped.
        // Create the cache dispatcher and start it.
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();

        // Create network dispatchers (and corresponding threads) up to the pool size.
        for (int i = 0; i < networkDispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkQueue, network, cache,
                    delivery);
            networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /**
     * Stops the cache and network dispatchers.
     */
    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        // Before the first start() every slot is null, so calling stop() then does nothing.
        for (final NetworkDispatcher networkDispatcher : networkDispatchers) {
            if (networkDispatcher != null) {
                networkDispatcher.quit();
            }
        }
    }
}
