package ir.approcket.mpapp.models;

/**
 * One of the user's subscribe orders: the subscribe that it bought.
 */
public class SubscribeOrderItem {
    private int subscribeId;

    public int getSubscribeId() { return subscribeId; }
}
