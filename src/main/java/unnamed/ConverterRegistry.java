/*
 * Keeps converters grouped under string bucket keys and answers lookups in bucket order. register
 * appends an entry to its bucket; if the bucket is new, it is created and its key goes to the end
 * of pendingKeys. reorderKeys moves the given keys to the front. Both find methods walk
 * pendingKeys in order, so earlier buckets, and earlier registrations within a bucket, come first
 * in their results. Every method of the registry itself synchronizes on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {

    /**
     * Search order of buckets; a key listed here with no converter list yet is skipped by lookups.
     */
    public final List<String> pendingKeys = new ArrayList<>();

    @SuppressWarnings("rawtypes")
    public final Map<String, List<ConverterEntry<?, ?>>> converters = new HashMap<>();

    public synchronized void reorderKeys(List<String> bucket) {
        List<String> keys = new ArrayList<>(pendingKeys);
        pendingKeys.clear();

        // Example: pending [a, b, c] with bucket [c, x] becomes [c, x, a, b]. Key x is searched
        // only once converters are registered under it.
        pendingKeys.addAll(bucket);
        for (String key : keys) {
            if (!bucket.contains(key)) {
                pendingKeys.add(key);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> findTargetClasses(Class<T> dataClass,
                                                                Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();

        for (String key : pendingKeys) {
            List<ConverterEntry<?, ?>> mapping = converters.get(key);
            if (mapping == null) {
                continue;
            }

            for (ConverterEntry<?, ?> entry : mapping) {
                if (entry.matches(dataClass, resourceClass)
                        && !result.contains(entry.targetType)) {
                    result.add((Class<R>) entry.targetType);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<ResourceDecoder<T, R>> findConverters(Class<T> dataClass,
                                                                          Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> converters = new ArrayList<>();

        for (String key : pendingKeys) {
            List<ConverterEntry<?, ?>> mapping = this.converters.get(key);
            if (mapping == null) {
                continue;
            }

            for (ConverterEntry<?, ?> entry : mapping) {
                // Unlike findTargetClasses, there is no de-duplication here, so a converter
                // registered twice appears twice.
                if (entry.matches(dataClass, resourceClass)) {
                    converters.add((ResourceDecoder<T, R>) entry.converter);
                }
            }
        }
        return converters;
    }

    public synchronized <T, R> void register(String bucket, ResourceDecoder<T, R> converter,
                                             Class<T> dataClass, Class<R> resourceClass) {
        getOrCreateList(bucket).add(new ConverterEntry<>(dataClass, resourceClass, converter));
    }

    @SuppressWarnings("rawtypes")
    public final synchronized List<ConverterEntry<?, ?>> getOrCreateList(String bucket) {
        if (!pendingKeys.contains(bucket)) {
            pendingKeys.add(bucket);
        }

        List<ConverterEntry<?, ?>> list = converters.get(bucket);
        if (list == null) {
            list = new ArrayList<>();
            converters.put(bucket, list);
        }
        return list;
    }

    @SuppressWarnings("rawtypes")
    public static class ConverterEntry<T, R> {

        public final Class<T> sourceType;

        public final Class<R> targetType;

        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(Class<T> dataClass, Class<R> resourceClass,
                              ResourceDecoder<T, R> converter) {
            this.sourceType = dataClass;
            this.targetType = resourceClass;
            this.converter = converter;
        }

        /**
         * Matches when dataClass is the source type or a subtype of it, and the requested
         * resourceClass is the target type or a supertype of it. Example: an Object-to-String
         * entry matches (Integer, CharSequence).
         */
        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            return sourceType.isAssignableFrom(dataClass) &&
                    resourceClass.isAssignableFrom(targetType);
        }
    }
}
