package modules;

public class ListenerModule {
}
