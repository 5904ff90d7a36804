// Stand-in for the TTSDK common/licence classes (renamed com.prirovio packages): a loaded SDK licence. None is ever loaded here.
package com.prirovio.ttlicense2;

public class License {
    private final String id;
    private final String packageName;
    private final String type;
    private final int version;
    private final Module[] modules;

    License(String id, String packageName, String type, int version, Module[] modules) {
        this.id = id;
        this.packageName = packageName;
        this.type = type;
        this.version = version;
        this.modules = modules;
    }

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public Module[] getModules() {
        return modules;
    }

    public static class Module {
        private final String name;
        private final long startTime;
        private final long expireTime;

        Module(String name, long startTime, long expireTime) {
            this.name = name;
            this.startTime = startTime;
            this.expireTime = expireTime;
        }

        public String getName() {
            return name;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getExpireTime() {
            return expireTime;
        }
    }
}
