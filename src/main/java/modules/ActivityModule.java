package modules;

public class ActivityModule {
}
