/*
 * Builds a Gradle test project for a module directory, applies the given plugins and runs the
 * build script object against it. configure does this setup and is shared with the tests. main
 * adds argument checks and exit codes, and print reads back what the script set on the android
 * extension, its Kotlin options, the repositories and each configuration's dependencies. Plugins
 * must be applied before the script runs, because the script's android block resolves only after
 * the Android plugin has registered that extension.
 */
import com.android.build.api.dsl.ApplicationBuildType;
import com.android.build.api.dsl.ApplicationDefaultConfig;
import com.android.build.api.dsl.ApplicationExtension;
import com.android.build.api.dsl.CompileOptions;

import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.ExternalModuleDependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.ExtensionAware;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.testfixtures.ProjectBuilder;
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmOptions;

/**
 * Does Gradle's part for the build script: creates the module's project, applies the plugins
 * that the script's build file names, and runs the script on it.
 */
public final class RunBuildScript {

    /** The plugins that the script's build file applies. */
    public static final String[] PLUGINS = {"com.android.application", "org.jetbrains.kotlin.android"};

    private RunBuildScript() {
    }

    /** Creates the project in {@code moduleDir}, applies the plugins and runs the script on it. */
    public static Project configure(File moduleDir, String... pluginIds) {
        // ProjectBuilder roots the project at moduleDir without a full Gradle build, and the cast
        // to ProjectInternal gives access to getServices for init below.
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(moduleDir).build();
        // Plugins are applied in array order. With an empty pluginIds the script's android call
        // has nothing to bind to and fails, as the test without plugins expects.
        for (String pluginId : pluginIds) {
            project.getPluginManager().apply(pluginId);
        }
        build_bp59ph9by9ztaph66tc3demlv script = new build_bp59ph9by9ztaph66tc3demlv();
        // The script gets a source, named with the path of the project's build file, before it is
        // initialised.
        script.setScriptSource(new TextResourceScriptSource(new StringTextResource(project.getBuildFile().getPath(), "")));
        // Initialising the script with the project and its services makes the script's calls
        // resolve against this project, so this has to come before run.
        script.init(project, project.getServices());
        script.run();
        return project;
    }

    /**
     * Exits with 2 on a wrong argument count, 1 if configuring or printing throws, and 0
     * otherwise.
     */
    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: RunBuildScript <module directory>");
            System.exit(2);
        }
        try {
            // The path is made absolute so that a relative argument resolves against the working
            // directory. Catching Throwable also reports Groovy errors such as a missing method.
            print(configure(new File(args[0]).getAbsoluteFile(), PLUGINS));
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
        // Gradle's services leave non-daemon threads running
        System.exit(0);
    }

    private static void print(Project project) {
        ApplicationExtension android = project.getExtensions().getByType(ApplicationExtension.class);
        System.out.println("namespace: " + android.getNamespace());
        System.out.println("compileSdk: " + android.getCompileSdk());
        ApplicationDefaultConfig defaultConfig = android.getDefaultConfig();
        System.out.println("defaultConfig.applicationId: " + defaultConfig.getApplicationId());
        System.out.println("defaultConfig.minSdk: " + defaultConfig.getMinSdk());
        System.out.println("defaultConfig.targetSdk: " + defaultConfig.getTargetSdk());
        System.out.println("defaultConfig.versionCode: " + defaultConfig.getVersionCode());
        System.out.println("defaultConfig.versionName: " + defaultConfig.getVersionName());
        System.out.println("defaultConfig.testInstrumentationRunner: " + defaultConfig.getTestInstrumentationRunner());
        // getByName throws if the script defines no release build type, and main reports that with
        // exit code 1.
        ApplicationBuildType release = android.getBuildTypes().getByName("release");
        System.out.println("buildTypes.release.minifyEnabled: " + release.isMinifyEnabled());
        for (File proguardFile : release.getProguardFiles()) {
            System.out.println("buildTypes.release.proguardFile: " + proguardFile);
        }
        CompileOptions compileOptions = android.getCompileOptions();
        System.out.println("compileOptions.sourceCompatibility: " + compileOptions.getSourceCompatibility());
        System.out.println("compileOptions.targetCompatibility: " + compileOptions.getTargetCompatibility());
        // The Kotlin options are looked up as an extension of the android extension, not of the
        // project.
        KotlinJvmOptions kotlinOptions = ((ExtensionAware) android).getExtensions().getByType(KotlinJvmOptions.class);
        System.out.println("kotlinOptions.jvmTarget: " + kotlinOptions.getJvmTarget());
        // Each repository is cast to MavenArtifactRepository, so the script is expected to declare
        // only Maven repositories. Any other kind throws and ends with exit code 1.
        for (ArtifactRepository repository : project.getRepositories()) {
            System.out.println("repository: " + repository.getName() + " " + ((MavenArtifactRepository) repository).getUrl());
        }
        for (Configuration configuration : project.getConfigurations()) {
            // withType keeps only external module dependencies, so project or file dependencies
            // are not printed, and a configuration without any prints nothing.
            for (ExternalModuleDependency dependency : configuration.getDependencies().withType(ExternalModuleDependency.class)) {
                System.out.println(configuration.getName() + ": " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
            }
        }
    }
}
