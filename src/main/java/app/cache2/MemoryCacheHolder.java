package app.cache2;

import cache.MemoryCache;

public final class MemoryCacheHolder implements Cache {
    public static final MemoryCacheHolder INSTANCE = new MemoryCacheHolder();
    public static final MemoryCache memoryCache;

    static {
        // an eighth of the heap in KiB, capped at 10240
        int min = Math.min((int) (Runtime.getRuntime().maxMemory() / 1024 / 8), 10240);
        // Example: a 256 MiB heap gives 32768 KiB, so the cap of 10240 applies.
        memoryCache = new MemoryCache(min, 2);
    }
}
