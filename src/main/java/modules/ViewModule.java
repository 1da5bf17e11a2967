package modules;

public class ViewModule {
}
