package w;

/** Camera shared resources. */
public class CameraSharedResources {
}
