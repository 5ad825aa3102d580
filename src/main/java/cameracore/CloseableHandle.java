/*
 * Something that can be closed through a single close method.
 */
package cameracore;

public interface CloseableHandle {
    void close();
}
