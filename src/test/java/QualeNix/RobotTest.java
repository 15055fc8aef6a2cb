package QualeNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.intel.bluetooth.EmulatorTestsHelper;

import nxt.RoboNXT;

/**
 * Testes de cada tarefa da biblioteca contra o stand-in do brick NXT (stubs/), no emulador do
 * BlueCove dentro desta JVM. Fora de 2014 os métodos públicos não fazem nada, por isso os testes
 * chamam os métodos protegidos de Robot.
 */
public class RobotTest {

	private static RoboNXT nxt;
	private static QualeNix_2 robot;

	@BeforeClass
	public static void ligar() throws Exception {
		EmulatorTestsHelper.startInProcessServer();
		// Port readings for the stub: 792 needs both bytes of the reply, and -1000 checks that a
		// negative value keeps its sign.
		nxt = new RoboNXT(new String[] { "0=792", "3=-1000" });
		EmulatorTestsHelper.runNewEmulatorStack(nxt);
		// Without this wait the client could search before the stub's service is registered, and
		// openNXT would fail.
		nxt.esperarServico();
		EmulatorTestsHelper.useThreadLocalEmulator();
		robot = new QualeNix_2();
		assertTrue(robot.openNXT("NXT"));
	}

	@AfterClass
	public static void desligar() {
		robot.closeNXT();
		EmulatorTestsHelper.stopInProcessServer();
	}

	@Before
	public void limpar() {
		// The robot and the stub are shared by all tests, so adjustments and logged commands are
		// reset before each one.
		robot.ajustarVME(0);
		robot.ajustarVMD(0);
		nxt.comandos.clear();
	}

	/** Espera até o stand-in ter recebido n comandos e devolve os recebidos. */
	private static List<String> recebidos(int n) throws InterruptedException {
		// Waits at most 100 × 50 ms = 5 s, then returns whatever arrived, so a failing assertion
		// shows the commands actually received.
		for (int i = 0; i < 100 && nxt.comandos.size() < n; i++)
			Thread.sleep(50);
		return new ArrayList<String>(nxt.comandos);
	}

	@Test
	public void foraDoPrazoMostraJanelaERecusaOsMetodosPublicos() throws Exception {
		new QualeNix_2();
		Frame[] janelas = Frame.getFrames();
		// Takes the newest frame as the one the constructor just opened.
		JFrame janela = (JFrame) janelas[janelas.length - 1];
		JTextArea texto = (JTextArea) ((JPanel) janela.getContentPane().getComponent(0)).getComponent(0);
		assertTrue(janela.isVisible());
		assertTrue(texto.getText().startsWith("Versão Fora do Prazo de Validade\n"));

		// O canal de robot está aberto, mas as chamadas públicas não enviam nada
		assertFalse(robot.OpenNXT("NXT"));
		assertEquals(-1, robot.Sensor(QualeNix_2.S_1));
		assertEquals(-1, robot.SensorUS(QualeNix_2.S_4));
		robot.AjustarVME(5);
		robot.SetSensorTouch(QualeNix_2.S_1);
		robot.Reta(20);
		robot.CurvarDireita(20, 90);
		robot.Parar(true);
		// Only the protected reta sends here, so a single GO equal to reta(20)'s proves the public
		// calls above sent nothing.
		robot.reta(20);
		assertEquals(Arrays.asList("GO 4:50 2:50 limit 409"), recebidos(1));
	}

	@Test
	public void ligarFecharEVoltarALigar() throws Exception {
		robot.closeNXT();
		// With the channel closed, sensor gives -3 without sending anything.
		assertEquals(-3, robot.sensor(0));
		robot.reta(20);
		assertFalse(robot.openNXT("SemRobot"));
		// Numa pilha que recusa procurar serviços, a ligação faz-se pelo canal 1 em vez de ficar à espera
		final boolean[] ligou = new boolean[1];
		Thread outro = new Thread(new Runnable() {
			public void run() {
				try {
					EmulatorTestsHelper.useThreadLocalEmulator("9", null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				QualeNix_2 semProcura = new QualeNix_2();
				ligou[0] = semProcura.openNXT("NXT");
				semProcura.closeNXT();
			}
		});
		// Daemon, so a connection that hangs past the 20 s join does not keep the JVM running.
		outro.setDaemon(true);
		outro.start();
		outro.join(20000);
		assertTrue(ligou[0]);
		assertTrue(robot.openNXT("NXT"));
		robot.parar(false);
		// reta com o canal fechado não enviou nada
		assertEquals(Arrays.asList("GO 4:0 2:0 limit 0"), recebidos(1));
	}

	@Test
	public void retaEscolheVelocidadePelaDistancia() throws Exception {
		robot.reta(20);
		robot.reta(5);
		robot.reta(100);
		robot.reta(-20);
		// Speed rises with distance (5→30, 20→50, 100→60), and the limit is about 20.46 per unit:
		// 5→102, 100→2046. -20 is expected as -408, not -409.
		assertEquals(Arrays.asList("GO 4:50 2:50 limit 409", "GO 4:30 2:30 limit 102",
				"GO 4:60 2:60 limit 2046", "GO 4:-50 2:-50 limit -408"), recebidos(4));
	}

	@Test
	public void curvasPeloRaio() throws Exception {
		robot.curvarEsquerda(20, 90);
		robot.curvarEsquerda(6, 90);
		robot.curvarEsquerda(2, 90);
		robot.curvarDireita(20, 90);
		robot.curvarDireita(6, 90);
		robot.curvarDireita(2, 90);
		// Radius 20 drives both wheels (38/62, limit 642), radius 6 stops one wheel, and radius 2
		// spins in place (-25/25). Both small radii give limit 152.
		assertEquals(Arrays.asList("GO 4:38 2:62 limit 642", "GO 4:0 2:35 limit 152", "GO 4:-25 2:25 limit 152",
				"GO 4:62 2:38 limit 642", "GO 4:50 2:0 limit 152", "GO 4:25 2:-25 limit 152"), recebidos(6));
	}

	@Test
	public void pararTravaOsMotores() throws Exception {
		robot.parar(true);
		assertEquals(Arrays.asList("GO 4:0 2:0 limit 0 brake"), recebidos(1));
	}

	@Test
	public void ajustesSomamAVelocidadeDeCadaMotor() throws Exception {
		robot.ajustarVME(5);
		robot.ajustarVMD(-3);
		robot.reta(20);
		robot.curvarEsquerda(20, 90);
		robot.curvarDireita(20, 90);
		// ajustarVME adds to port 4 and ajustarVMD to port 2: 50+5=55, 50-3=47, 38+5=43, 62-3=59,
		// 62+5=67, 38-3=35.
		assertEquals(Arrays.asList("GO 4:55 2:47 limit 409", "GO 4:43 2:59 limit 642", "GO 4:67 2:35 limit 642"),
				recebidos(3));
	}

	@Test
	public void tiposDeSensor() throws Exception {
		robot.setSensorTouch(0);
		robot.setSensorLowspeed(1);
		robot.setSensorLight(2);
		robot.setSensorSound(3);
		assertEquals(Arrays.asList("touch on port 0", "lowspeed on port 1", "light on port 2", "sound on port 3"),
				recebidos(4));
	}

	@Test
	public void leiturasComSinal() throws Exception {
		assertEquals(792, robot.sensor(0));
		assertEquals(-1000, robot.sensorUS(3));
		// Um código de erro acima de 0x7F na resposta faz repetir o pedido, em vez de descodificar
		nxt.erroNaProximaLeitura = 0xDD;
		assertEquals(792, robot.sensor(0));
		// The retry repeats only the mailbox read, so the stub logs the third sensor read once.
		assertEquals(Arrays.asList("read sensor port 0: 792", "read ultrasonic port 3: -1000", "read sensor port 0: 792"),
				recebidos(3));
	}

	@Test
	public void onFwdEnviaOsDoisMotores() throws Exception {
		robot.onFwd(4, 50, 2, 50);
		assertEquals(Arrays.asList("FWD 4:50 2:50"), recebidos(1));
	}
}
