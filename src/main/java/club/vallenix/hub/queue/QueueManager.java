/*
 * Holds one Queue for each configured name, looked up by name.
 */
package club.vallenix.hub.queue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class QueueManager {

    private final LinkedHashMap<String, Queue> queues = new LinkedHashMap<>();

    public QueueManager(List<String> names) {
        // A repeated name replaces the earlier Queue but keeps its first place in the order.
        for (String name : names) queues.put(name, new Queue(name));
    }

    /**
     * The queue names in the order config.yml lists them.
     */
    public Set<String> getQueues() {
        return queues.keySet();
    }

    public Queue getQueue(String name) {
        // An unknown name gives null.
        return queues.get(name);
    }
}
