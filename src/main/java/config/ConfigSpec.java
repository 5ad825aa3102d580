package config;

// Spec a config is built from.
public class ConfigSpec {
}
