package adapter;

// Adapter over a camera config.
public class ConfigAdapter {
    public final Object config;

    public ConfigAdapter(Object config) {
        this.config = config;
    }
}
