package modules;

public class EventModule {
}
