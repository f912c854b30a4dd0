/*
 * Runs the build script once, on a module directory inside a temporary folder with both plugins
 * applied. It then checks the Android settings, the release build type, the Java and Kotlin
 * targets, the repositories and the dependencies the script configured. Every test reads the same
 * project, extension and module directory set up in runScript, so no test may change them. A last
 * test runs configure with no plugins to show that the script depends on the Android plugin's
 * extension.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.android.build.api.dsl.ApplicationBuildType;
import com.android.build.api.dsl.ApplicationDefaultConfig;
import com.android.build.api.dsl.ApplicationExtension;

import groovy.lang.MissingMethodException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.ExternalModuleDependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.plugins.ExtensionAware;
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmOptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class RunBuildScriptTest {

    @TempDir
    static File temp;

    private static File moduleDir;
    private static Project project;
    private static ApplicationExtension android;

    /**
     * Runs once for the class, before any test, and fills the three shared fields.
     */
    @BeforeAll
    static void runScript() {
        // The module directory sits inside the temporary folder, so the relative ProGuard rules
        // file checked below resolves under it.
        moduleDir = new File(temp, "app");
        project = RunBuildScript.configure(moduleDir, RunBuildScript.PLUGINS);
        android = project.getExtensions().getByType(ApplicationExtension.class);
    }

    @Test
    public void configuresTheAppSettings() {
        assertEquals("com.example.criminalintent", android.getNamespace());
        assertEquals(Integer.valueOf(33), android.getCompileSdk());
        ApplicationDefaultConfig defaultConfig = android.getDefaultConfig();
        assertEquals("com.example.criminalintent", defaultConfig.getApplicationId());
        assertEquals(Integer.valueOf(28), defaultConfig.getMinSdk());
        assertEquals(Integer.valueOf(33), defaultConfig.getTargetSdk());
        assertEquals(Integer.valueOf(1), defaultConfig.getVersionCode());
        assertEquals("1.0", defaultConfig.getVersionName());
        assertEquals("android.support.test.runner.AndroidJUnitRunner", defaultConfig.getTestInstrumentationRunner());
    }

    @Test
    public void releaseIsNotMinifiedAndKeepsBothProguardFiles() {
        ApplicationBuildType release = android.getBuildTypes().getByName("release");
        assertFalse(release.isMinifyEnabled());
        List<File> proguardFiles = release.getProguardFiles();
        assertEquals(2, proguardFiles.size());
        // Only the prefix of the plugin's default file name is checked, so any ending added to
        // that name still passes. The project's own rules file must come second.
        assertTrue(proguardFiles.get(0).getName().startsWith("proguard-android-optimize.txt"));
        assertEquals(new File(moduleDir, "proguard-rules.pro"), proguardFiles.get(1));
    }

    @Test
    public void compilesJavaAndKotlinFor18() {
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getSourceCompatibility());
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getTargetCompatibility());
        KotlinJvmOptions kotlinOptions = ((ExtensionAware) android).getExtensions().getByType(KotlinJvmOptions.class);
        assertEquals("1.8", kotlinOptions.getJvmTarget());
    }

    @Test
    public void declaresGoogleMavenRepository() {
        List<String> urls = new ArrayList<>();
        // Each repository is cast as in print, so a non-Maven repository would fail this test with
        // ClassCastException rather than with an assertion.
        for (ArtifactRepository repository : project.getRepositories()) {
            urls.add(((MavenArtifactRepository) repository).getUrl().toString());
        }
        // Exactly one repository is expected, written with the URL's trailing slash.
        assertEquals(List.of("https://dl.google.com/dl/android/maven2/"), urls);
    }

    @Test
    public void declaresEachDependencyInItsConfiguration() {
        // List equality is ordered, so the androidTest pair must come back in the order shown, and
        // each configuration must hold only these external modules.
        assertEquals(List.of("com.android.support.constraint:constraint-layout:2.1.0"), declared("implementation"));
        assertEquals(List.of("junit:junit:4.13.2"), declared("testImplementation"));
        assertEquals(List.of("com.android.support.test:runner:1.0.2", "com.android.support.test.espresso:espresso-core:3.0.2"),
                declared("androidTestImplementation"));
    }

    @Test
    public void withoutTheAndroidPluginTheScriptFailsOnAndroid() {
        File bare = new File(temp, "bare");
        // With no plugin ids, the script's android block has no extension to bind to, and Groovy
        // reports this as a missing method named android.
        MissingMethodException failure = assertThrows(MissingMethodException.class, () -> RunBuildScript.configure(bare));
        assertEquals("android", failure.getMethod());
    }

    /**
     * Formats each external module dependency of the named configuration as group:name:version.
     * getByName throws if that configuration does not exist, which fails the calling test.
     */
    private static List<String> declared(String configurationName) {
        Configuration configuration = project.getConfigurations().getByName(configurationName);
        List<String> coordinates = new ArrayList<>();
        for (ExternalModuleDependency dependency : configuration.getDependencies().withType(ExternalModuleDependency.class)) {
            coordinates.add(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
        return coordinates;
    }
}
