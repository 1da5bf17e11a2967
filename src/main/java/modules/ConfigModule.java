package modules;

public class ConfigModule {
}
