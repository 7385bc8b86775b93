package startup;

import android.content.Context;

import java.util.List;

/**
 * A component AppInitializer creates at start: create builds it once its dependencies (classes of
 * other components) are created.
 */
public interface StartupComponent {
    Object create(Context context);

    List dependencies();
}
