// Stand-in for DSBridge (wendu.dsbridge): answers an asynchronous JS call
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
