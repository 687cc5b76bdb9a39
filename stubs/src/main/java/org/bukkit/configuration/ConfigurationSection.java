// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Values read by dotted path; keys are text and keep their file order. */
public class ConfigurationSection {

    private final Map<String, Object> values = new LinkedHashMap<>();

    protected ConfigurationSection(Map<?, ?> values) {
        if (values == null) return;
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            this.values.put(String.valueOf(entry.getKey()), value instanceof Map ? new ConfigurationSection((Map<?, ?>) value) : value);
        }
    }

    private Object get(String path) {
        Object value = this;
        for (String key : path.split("\\.")) {
            if (!(value instanceof ConfigurationSection)) return null;
            value = ((ConfigurationSection) value).values.get(key);
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /**
     * Any non-null element becomes text here; Bukkit keeps only strings and primitive wrappers.
     */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object line : (List<?>) value) if (line != null) list.add(line.toString());
        }
        return list;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    /** The direct keys only: the plug-in asks for no deeper ones. */
    public Set<String> getKeys(boolean deep) {
        // deep is ignored; Bukkit also returns nested paths when it is true.
        return new LinkedHashSet<>(values.keySet());
    }
}
