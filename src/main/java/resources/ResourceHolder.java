/*
 * Mutable holder for one object, null until assigned.
 */
package resources;

public class ResourceHolder {
    public Object resource;
}
