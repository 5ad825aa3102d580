package symbol;

/** A marker object. */
public class Symbol {}
