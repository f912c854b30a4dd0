import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * @generated
 */
@SuppressWarnings("unchecked")
public class build_bp59ph9by9ztaph66tc3demlv extends ProjectScript implements ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "3c8b9a372261e50ac30df06d479104b0";

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

//region generated static getOrCreateCallSiteArray

    private static SoftReference $callSiteArray;
    public static transient boolean __$stMC;

    private static ClassInfo $staticClassInfo;

//endregion

    public build_bp59ph9by9ztaph66tc3demlv() {
    }

    @Override
    public Object run() {
        CallSite[] $local$get$callSiteArray = $getCallSiteArray();
        try {
            $local$get$callSiteArray[0].callCurrent(this, new build_bp59ph9by9ztaph66tc3demlv$_run_closure1(this, this));
            $local$get$callSiteArray[1].callCurrent(this, new build_bp59ph9by9ztaph66tc3demlv$_run_closure2(this, this));
            return $local$get$callSiteArray[2].callCurrent(this, new build_bp59ph9by9ztaph66tc3demlv$_run_closure3(this, this));
        } catch (Throwable t) {
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

//region generated meta methods
    protected MetaClass $getStaticMetaClass() {
        if (getClass() != build_bp59ph9by9ztaph66tc3demlv.class) return ScriptBytecodeAdapter.initMetaClass(this);
        else {
            ClassInfo info$ = $staticClassInfo;
            if (info$ == null) {
                $staticClassInfo = (info$ = org.codehaus.groovy.reflection.ClassInfo.getClassInfo(getClass()));
            }
            return info$.getMetaClass();
        }
    }

//endregion

//region generated static call site array creator

    private static CallSiteArray $createCallSiteArray() {
        String[] $local$array$names = new String[3];
        $createCallSiteArray_1($local$array$names);

        return new org.codehaus.groovy.runtime.callsite.CallSiteArray(build_bp59ph9by9ztaph66tc3demlv.class, $local$array$names);
    }

    private static void $createCallSiteArray_1(String[] $local$a) {
        $local$a[0] = "android";
        $local$a[1] = "repositories";
        $local$a[2] = "dependencies";

    }

//endregion

//region generated static call site array

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray $local$array;
        SoftReference $local$ref = $callSiteArray;
        if ($local$ref != null && ($local$array = (CallSiteArray) ($callSiteArray.get())) != null) {

        } else {
            $local$array = $instrumentedCallSiteArray();
            $local$ref = new java.lang.ref.SoftReference($local$array);
            $callSiteArray = $local$ref;
        }
        return $local$array.array;
    }
    
    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray $local$array = $createCallSiteArray();
        Instrumented.groovyCallSites($local$array);
        return $local$array;
    }

//endregion

}
