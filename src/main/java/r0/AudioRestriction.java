package r0;

/** Audio restriction. */
public class AudioRestriction {
}
