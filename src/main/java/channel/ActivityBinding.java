package channel;

// The activity binding; getActivity and addResultListener come from the app's binding contract.
public interface ActivityBinding extends app.camera.quirks.ActivityBinding {
    void attach(ActivityListener listener);
}
