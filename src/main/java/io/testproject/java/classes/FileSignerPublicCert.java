package io.testproject.java.classes;

/**
 * The public certificate of a Code Block file's signer; held by CodeBlockInstructions.
 */
public class FileSignerPublicCert {
}
