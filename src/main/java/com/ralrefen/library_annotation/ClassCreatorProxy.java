/*
 * Builds the Java source of one injector class for one host class that has annotated fields. The
 * processor creates one instance per host class and feeds it implementation/field pairs through
 * putElement. It then calls generateJavaCode and writes the text under getProxyClassFullName. The
 * generated class has one public method that casts its Object argument to the host type, assigns a
 * newly constructed implementation to each recorded field, and then links the host to it.
 */
package com.ralrefen.library_annotation;

import java.util.HashMap;
import java.util.Map;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.Elements;

public class ClassCreatorProxy {
    public String packageName;
    public String proxySimpleName;
    public TypeElement classElement;
    /**
     * Keyed by implementation type, so if two fields resolve to the same implementation only the
     * later field is kept. HashMap order decides the order of statements in the generated method.
     */
    public Map<Element, VariableElement> injectedFields=new HashMap<>();


    public ClassCreatorProxy(Elements elementUtils, TypeElement classElement) {
        this.classElement = classElement;
        String qualifiedName = elementUtils.getPackageOf(classElement).getQualifiedName().toString();
        String className = this.classElement.getSimpleName().toString();

        this.packageName = qualifiedName;
        // For host com.x.MainActivity this gives package com.x and simple name
        // MainActivity_mvp_injector. PresenterInjector looks the class up with the same suffix.
        this.proxySimpleName = className + PresenterAnnotationHandler.EX_NAME;
    }


    public void putElement(Element key, VariableElement value) {
        injectedFields.put(key, value);
    }

    public String generateJavaCode() {
        StringBuilder builder = new StringBuilder();
        builder.append("package ").append(packageName).append(";\n\n");
        builder.append('\n');
        builder.append("public class ").append(proxySimpleName).append(" {\n"); //class start
        appendInjectMethod(builder);
        builder.append('\n');
        builder.append("}\n"); //class end
        return builder.toString();
    }

    public final void appendInjectMethod(StringBuilder builder) {
        builder.append("    public void ").append(PresenterAnnotationHandler.METHOD_NAME).append("(Object object){")
                .append('\n');
        builder.append("        ").append(classElement.getQualifiedName()).append(" ac")
                .append("=(").append(classElement.getQualifiedName()).append(")object;");
        // Every key was recorded from the PresenterSource or ModelSource class set, so the cast to
        // TypeElement below holds.
        for (Element key : injectedFields.keySet()) {
            VariableElement var = injectedFields.get(key);
            TypeElement typeElement = (TypeElement) key;
            builder.append("        ")
                    .append("ac").append(".").append(var.getSimpleName()).append("=").append("new ")
                    .append(Util.genericClear(typeElement.getQualifiedName().toString()));
            // A presenter implementation gets a constructor call with a new CompositeDisposable
            // when haveComposable is true, and a no-argument call otherwise, followed by onAttach
            // with the host.
            if (typeElement.getAnnotation(PresenterSource.class)!=null) {
                boolean haveComposable = typeElement.getAnnotation(PresenterSource.class).haveComposable();
                builder.append("(");
                if (haveComposable){
                    builder.append("new io.reactivex.disposables.CompositeDisposable()");
                }
                builder.append(")").append(";").append('\n');
                builder.append("        ").append("((com.taltatia.library_base.base.BasePresenter)").append("ac")
                        .append(".")
                        .append(var.getSimpleName())
                        .append(")")
                        .append(".onAttach(ac)").append(";").append('\n');
            }else if (typeElement.getAnnotation(ModelSource.class)!=null){
                // A model implementation is built with its no-argument constructor and then
                // receives the host through setMaster.
                builder.append("(");

                builder.append(")").append(";").append('\n');
                builder.append("        ").append("((com.taltatia.library_base.base.BaseModel)").append("ac")
                        .append(".")
                        .append(var.getSimpleName())
                        .append(")")
                        .append(".setMaster(ac)").append(";").append('\n');
            }
        }
        //end of method
        builder.append("  }\n");
    }
    public TypeElement getTypeElement() {
        return classElement;
    }


    public String getProxyClassFullName() {
        return packageName + "." + proxySimpleName;
    }
}
