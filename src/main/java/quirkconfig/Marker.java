package quirkconfig;

// A quirk-settings state that holds no settings (e.g. an error), so none can be read.
public class Marker {
}
